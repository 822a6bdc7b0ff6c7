/*
 * Non-instantiable Kotlin multi-file facade class whose metadata names two standard-library part
 * classes.
 */
package u132c;

@kotlin.Metadata(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class u15ca {
    private u15ca() {}
}
