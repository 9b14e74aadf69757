// Stand-in for the core-library-desugaring companion j$.util.function.Function$_CC (made by D8 at
// dex time, not a library): the default methods of java.util.function.Function, written out so
// that a class overriding andThen()/compose() with these does not call itself.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {
    }

    public static Function $default$andThen(Function self, Function after) {
        java.util.Objects.requireNonNull(after);
        return t -> after.apply(self.apply(t));
    }

    public static Function $default$compose(Function self, Function before) {
        java.util.Objects.requireNonNull(before);
        return t -> self.apply(before.apply(t));
    }
}
