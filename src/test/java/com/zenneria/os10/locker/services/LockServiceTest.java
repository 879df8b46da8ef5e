/*
 * Runs the lock service under Robolectric. While the service exists, a screen-off broadcast must
 * launch MainActivity2 in a new task; after destroy, the same broadcast must launch nothing.
 */
package com.zenneria.os10.locker.services;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.zenneria.os10.locker.activities.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    @Test
    public void screenOffBringsUpTheLockScreenWhileTheServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<service> controller = Robolectric.buildService(service.class).create();
        // START_STICKY asks the system to recreate the service after it is killed.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(), 0, 1));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered on the main looper, so it is idled before started activities
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), lock.getComponent().getClassName());
        // A service has no task of its own, so the lock activity needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // After destroy, the service's screen-off receiver must no longer start the lock screen.
        controller.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
