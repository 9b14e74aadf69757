// Stand-in for the core-library-desugaring companion j$.util.function.Predicate$_CC (made by D8 at
// dex time, not a library): the default methods of java.util.function.Predicate, written out so
// that a class overriding and()/or()/negate() with these does not call itself.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {
    private Predicate$_CC() {
    }

    public static Predicate $default$and(Predicate self, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return t -> self.test(t) && other.test(t);
    }

    public static Predicate $default$negate(Predicate self) {
        return t -> !self.test(t);
    }

    public static Predicate $default$or(Predicate self, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return t -> self.test(t) || other.test(t);
    }
}
