// Stand-in for the core-library-desugaring wrapper j$.util.stream.IntStream$VivifiedWrapper (made
// by D8 at dex time, not a library): wraps a java.util.stream.IntStream as the j$ type.
package j$.util.stream;

public final class IntStream$VivifiedWrapper implements IntStream {
    public final java.util.stream.IntStream wrappedValue;

    private IntStream$VivifiedWrapper(java.util.stream.IntStream wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static IntStream convert(java.util.stream.IntStream stream) {
        return stream == null ? null : new IntStream$VivifiedWrapper(stream);
    }
}
