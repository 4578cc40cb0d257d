/*
 * Builds the launcher activity under Robolectric and checks that the channel names with handlers
 * on its engine's messenger are exactly MainActivity.CHANNELS; both sides go into TreeSets so
 * order and repeats do not matter, and the println only logs the names.
 */
package com.ralvira.milo;

import static org.junit.Assert.assertEquals;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessengerHandle;

/** Starts the launcher activity and prints the channels it registered. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainActivityStartsAndRegistersItsChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessengerHandle messenger = activity.getFlutterEngine().runner.messenger;
        System.out.println("MainActivity started; channels: " + new TreeSet<>(messenger.handlers.keySet()));
        assertEquals(new TreeSet<>(java.util.Arrays.asList(MainActivity.CHANNELS)), new TreeSet<>(messenger.handlers.keySet()));
    }
}
