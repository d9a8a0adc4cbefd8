/*
 * Checks small rules of several helper types, one test each: polynomial content and lcm, vector
 * growth, message equality with null arguments, registry name lists taken as snapshots, SortedList
 * iterators surviving their own changes, and Zoomer still heading for the default zoom across
 * repeated resets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MathsAndPlotTest {

    /**
     * Builds a Polynomial of powers.length placeholder terms, then replaces term i with row i of
     * powers and coefficients[i]; the placeholder takes its width from powers[0], so powers must
     * be non-empty and coefficients at least as long.
     */
    private static Polynomial polynomial(int[][] powers, long... coefficients) {
        Polynomial p = new Polynomial(powers.length, new Monomial(new int[powers[0].length]), BigIntegerScalar.ZERO);
        for (int i = 0; i < powers.length; i++) {
            p.terms[i] = new Term(new Monomial(powers[i]), BigIntegerScalar.of(coefficients[i]));
        }
        return p;
    }

    @Test
    public void contentIsTheCoefficientsGcdAndLcmTakesEachLargestPower() {
        // 4 + 6x: gcd(4, 6) = 2.
        assertEquals("2", polynomial(new int[][] {{0}, {1}}, 4, 6).content().toString());
        // x²y and xy² take the larger exponent per variable, max(2, 1) and max(1, 2), giving x²y².
        assertEquals(new Monomial(new int[] {2, 2}), polynomial(new int[][] {{2, 1}, {1, 2}}, 1, 1).lcm());
    }

    @Test
    public void setSizeGrowsTheSize() {
        FloatVector vector = new FloatVector(2);
        // Shrinking to 1 first means growing to 5 must reach past the old capacity of 2; the
        // backing array may be longer than size.
        vector.setSize(1);
        vector.setSize(5);
        assertEquals(5, vector.size);
        assertTrue(vector.values.length >= 5);
    }

    static class Message extends LocalizedMessage {
        Message(Object... args) {
            super("code", Severity.error, args);
        }

        @Override
        protected String formatBody(Locale locale) {
            // Only equality is tested, so no body text is made.
            return null;
        }
    }

    @Test
    public void messagesWithANullArgumentCompare() {
        // null on both sides compares equal; null against "b" compares unequal without throwing.
        assertEquals(new Message("a", null), new Message("a", null));
        assertNotEquals(new Message((Object) null), new Message("b"));
    }

    static class Entry implements RegistryEntry {
        private final String name;
        private Integer id;

        Entry(String name) {
            this.name = name;
        }

        @Override public void setId(Integer id) { this.id = id; }
        @Override public void updateFrom(RegistryEntry entity) {}
        @Override public Integer getId() { return id; }
        @Override public boolean usesId() { return false; }
        @Override public String getName() { return name; }
        @Override public boolean isSystem() { return false; }
    }

    @Test
    public void namesAlreadyReturnedStayWhenTheRegistryChanges() {
        EntityRegistry<Entry> registry = new EntityRegistry<Entry>() {};
        registry.addOrUpdate(new Entry("sin"));
        // The list taken here must not pick up cos, added later.
        List<String> names = registry.getNames();
        registry.addOrUpdate(new Entry("cos"));
        assertEquals(Arrays.asList("sin"), names);
    }

    @Test
    public void sortedListIteratorsGoOnAfterAChange() {
        SortedList<Integer> list = SortedList.of(new ArrayList<>(Arrays.asList(1, 2, 3)), Comparator.<Integer>naturalOrder());
        Iterator<Integer> iterator = list.iterator();
        iterator.next();
        // remove drops 1 through the iterator; the following next still goes on to 2.
        iterator.remove();
        assertEquals(Integer.valueOf(2), iterator.next());

        ListIterator<Integer> listIterator = list.listIterator();
        listIterator.next();
        // Setting 1 in place of 2 keeps the list sorted as [1, 3], and the iterator still moves on
        // to 3.
        listIterator.set(1);
        assertEquals(Integer.valueOf(3), listIterator.next());
        assertEquals(Arrays.asList(1, 3), new ArrayList<>(list));
    }

    @Test
    public void aSecondResetKeepsHeadingToTheDefaultZoom() {
        Bundle zoomedIn = new Bundle();
        ZoomState.initial().zoomedIn().save(zoomedIn);
        Zoomer zoomer = new Zoomer(zoomedIn);
        assertTrue(zoomer.reset());
        // SystemClock.sleep advances Robolectric's clock: the second reset comes 300 ms into the
        // first, and 1000 ms later update must have reached the default.
        SystemClock.sleep(300);
        assertTrue(zoomer.reset());
        SystemClock.sleep(1000);
        zoomer.update();
        assertTrue(zoomer.getCurrent().isDefault());
    }
}
