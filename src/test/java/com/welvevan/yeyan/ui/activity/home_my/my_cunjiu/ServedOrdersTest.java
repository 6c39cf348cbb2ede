/*
 * A staff member opens their served orders from the My tab, finds today's order by its date text
 * and checks its venue. The order is then opened to check its number and status.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import static com.welvevan.yeyan.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** J36: the staff member's served orders, from the My tab, and one of them opened. */
@RunWith(RobolectricTestRunner.class)
public class ServedOrdersTest {

    @Test
    public void staffOpensAnOrderServed() {
        // The row is found by today's date in ISO form, yyyy-MM-dd, as LocalDate.toString gives
        // it, and the venue is checked within that row.
        String today = LocalDate.now().toString();
        signIn(2001);
        MainActivity1 main = (MainActivity1) next(launch());
        main.switchTab(4);
        idle();
        tap(main.findViewById(R.id.rl_myFrag_myhuodong));
        Activity served = next(main);
        View list = served.getWindow().getDecorView();
        waitFor(() -> textContaining(list, today) != null);
        assertNotNull(findText(rowOf(textContaining(list, today)), "夜宴酒吧(太古里店)"));

        tap(rowOf(textContaining(list, today)));
        View detail = next(served).getWindow().getDecorView();
        waitFor(() -> findText(detail, "20240531200000150103") != null);
        assertNotNull(findText(detail, "管家已接单"));
    }
}
