/*
 * Carries only Kotlin metadata listing two grouping classes; its private constructor allows no
 * instances.
 */
package collections;

import kotlin.Metadata;

@Metadata(
        mv = {1, 6, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}
)
public final class GroupingKt {
    private GroupingKt() {
    }
}
