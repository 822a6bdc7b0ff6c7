package u132c;

@u4156(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class u15ca extends u99d_2 {
    // The private constructor stops instances from being created outside the class.
    private u15ca() {}
}
