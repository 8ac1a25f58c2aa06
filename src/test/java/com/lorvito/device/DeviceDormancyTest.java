/*
 * Sets the device's idle sleep and timed sleep through DeviceDormancyViewModel, then opens the
 * screen again. The second opening checks that the values came back and are shown in the setting
 * rows. open builds the screen, keeps it in the screen field so shown can read its views, and
 * waits until the sleep-time text is filled in. That filled text marks the schedule as loaded.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvito.library.widget.SettingView;
import com.lorvito.user.R;
import com.lorvito.user.view.DeviceDormancyActivity;
import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import host.HostApplication;

/** Job K7: the device's sleep schedule - idle sleep and a timed sleep, kept on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DeviceDormancyTest {

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
    }

    private DeviceDormancyActivity screen;

    /**
     * Replaces screen on every call, so shown always reads the screen opened most recently.
     */
    private DeviceDormancyViewModel open() throws Exception {
        screen = Robolectric.buildActivity(DeviceDormancyActivity.class).setup().get();
        DeviceDormancyViewModel vm = (DeviceDormancyViewModel) screen.viewModel;
        waitFor("schedule loaded", () -> !vm.dormancyTimeText.get().isEmpty());
        return vm;
    }

    @Test
    public void setsIdleAndTimedSleepAndShowsThemAgain() throws Exception {
        DeviceDormancyViewModel vm = open();
        assertFalse(vm.dormancyEnabled.get());
        assertFalse(vm.regularChecked.get());

        // FREE_TIMES[3] is expected to be 60, as the check on the reopened screen shows.
        vm.freeTime = DeviceDormancyViewModel.FREE_TIMES[3];
        // The view argument is passed as null; true turns the setting on, and dormancyEnabled
        // becoming true confirms it.
        vm.onIntelligentClick(null, true);
        waitFor("idle sleep on", vm.dormancyEnabled::get);

        vm.dormantAt = "23:30";
        vm.wakeupAt = "07:15";
        // The repeat days must come back as an equal list, in the same order.
        vm.repeatDays = Arrays.asList(1, 7);
        vm.onRegularClick(null, true);
        waitFor("timed sleep on", vm.regularChecked::get);

        // A second screen loads the schedule anew, so its values show they were kept and not just
        // held by the first viewModel.
        DeviceDormancyViewModel again = open();
        assertTrue(again.dormancyEnabled.get());
        assertTrue(again.regularChecked.get());
        assertEquals(60, again.freeTime);
        assertEquals("23:30", again.dormancyTimeText.get());
        assertEquals("07:15", again.wakeupTimeText.get());
        assertEquals(Arrays.asList(1, 7), again.repeatDays);
        assertEquals(again.hardwareSpareText.get(), shown(R.id.user_device_dormancy_idle));
        assertEquals("23:30", shown(R.id.user_device_dormancy_sleep));
        assertEquals("07:15", shown(R.id.user_device_dormancy_wake));
        assertEquals(again.repeatText.get(), shown(R.id.user_device_dormancy_repeat));
    }

    /** The value the row shows beside its title; null when the row or its value is hidden. */
    private String shown(int row) {
        SettingView view = screen.findViewById(row);
        // isShown is false when the view or any of its ancestors is not visible, so a hidden row
        // or value gives null.
        return view.mBinding.tvTitle.isShown() ? view.mBinding.tvTitle.getText().toString() : null;
    }
}
