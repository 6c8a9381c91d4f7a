/*
 * Checks that a click on a SeekClickListener of kind 2 swaps the values 1 and 2 in Y and leaves 3
 * as it was. The view passed is null, so the click path under test never reads its view.
 */
package ads;

import static org.junit.Assert.assertEquals;

import com.google.android.material.datepicker.r_2;
import org.junit.Test;

public class SeekClickListenerTest {

    private static int clickInMode(int mode) {
        r_2 picker = new r_2();
        picker.Y = mode;
        new SeekClickListener(picker, 2).onClick(null);
        return picker.Y;
    }

    @Test
    public void kind2SwapsModes1And2AndLeavesOthers() {
        assertEquals(2, clickInMode(1));
        assertEquals(1, clickInMode(2));
        assertEquals(3, clickInMode(3));
    }
}
