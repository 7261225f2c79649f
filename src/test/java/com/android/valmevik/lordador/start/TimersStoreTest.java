// Test of the countdown timers job through the app's own database code (TimerUtils over ObjectBox), in the app that
// the test runner starts from the manifest (its Application opens the store: AppLifecyclesImpl -> CommTask -> ObjectBox.init).
package com.android.valmevik.lordador.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelletia.library.api.Timers;
import com.pelletia.library.custom.ObjectBox;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import tools.main.TimerUtils;

@RunWith(AppTestRunner.class)
public class TimersStoreTest {

    private static Timers timer(String name, String time) {
        Timers t = new Timers();
        t.setEvent_name(name);
        t.setEvent_time(time);
        return t;
    }

    /** Saving two timers, listing them back, flagging one as edited and deleting it, as the timers screens do. */
    @Test
    public void savedTimersAreListedEditedAndDeleted() {
        assertTrue("the app's Application opens its database",
                StartHarness.waitFor(() -> ObjectBox.INSTANCE.getBoxStore() != null, 15000));

        Timers exam = timer("Exam", "2027-06-07 09:00:00");
        long examId = TimerUtils.INSTANCE.saveTimer(exam);
        long tripId = TimerUtils.INSTANCE.saveTimer(timer("Trip", "2027-08-01 08:30:00"));
        assertTrue(examId > 0);
        assertEquals("the id is written back to the timer", examId, exam.getDatabaseId());
        assertTrue(tripId > examId);

        List<Timers> all = TimerUtils.INSTANCE.queryAllTimers();
        assertEquals(2, all.size());
        assertEquals("Exam", all.get(0).getEvent_name());
        assertEquals("2027-08-01 08:30:00", all.get(1).getEvent_time());

        TimerUtils.INSTANCE.markTimersEdited(tripId);
        all = TimerUtils.INSTANCE.queryAllTimers();
        assertFalse(all.get(0).isEdt());
        assertTrue(all.get(1).isEdt());

        TimerUtils.INSTANCE.deleteByDatabaseId(examId);
        all = TimerUtils.INSTANCE.queryAllTimers();
        assertEquals(1, all.size());
        assertNotNull(all.get(0));
        assertEquals(tripId, all.get(0).getDatabaseId());
        assertEquals("Trip", all.get(0).getEvent_name());
    }
}
