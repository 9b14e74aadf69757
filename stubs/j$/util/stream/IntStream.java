// Stand-in for the core-library-desugaring type j$.util.stream.IntStream (made by D8 at dex time,
// not a library). Callers only pass it on.
package j$.util.stream;

public interface IntStream {
}
