/*
 * Hands out specs round-robin. Only specs with a positive count are kept in specs, and next points
 * at the one poll returns. The counts map passed in is decremented in place.
 */
package image.prefill;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** How many bitmaps of each spec are still to be pre-filled; poll() hands the specs out in turn. */
public final class SizeMap {
    private final Map<BitmapSpec, Integer> counts;
    private final List<BitmapSpec> specs = new ArrayList<>();
    private int next;

    public SizeMap(Map<BitmapSpec, Integer> counts) {
        this.counts = counts;
        for (Map.Entry<BitmapSpec, Integer> e : counts.entrySet()) {
            if (e.getValue() > 0) {
                specs.add(e.getKey());
            }
        }
    }

    public boolean isEmpty() {
        return specs.isEmpty();
    }

    public BitmapSpec poll() {
        // Callers must check isEmpty first, since get throws on an empty list. A removed spec
        // leaves next on its successor. Example: A=1, B=2 in that map order polls A, B, B.
        BitmapSpec spec = specs.get(next);
        int left = counts.get(spec) - 1;
        counts.put(spec, left);
        if (left == 0) {
            specs.remove(next);
        } else {
            next++;
        }
        if (next >= specs.size()) {
            next = 0;
        }
        return spec;
    }
}
