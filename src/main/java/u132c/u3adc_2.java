/*
 * Non-instantiable Kotlin multi-file facade class whose metadata names two standard-library
 * precondition part classes.
 */
package u132c;

@kotlin.Metadata(d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}, k = 4, mv = {1, 6,
        0}, xi = 49)
public final class u3adc_2 {
    private u3adc_2() {}
}
