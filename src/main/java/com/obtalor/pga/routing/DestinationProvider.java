/*
 * Maps a navigation event to the Activity class that should be opened next.
 */
package com.obtalor.pga.routing;

import android.app.Activity;

public interface DestinationProvider {

    Class<? extends Activity> provide(NavigationEvents event);
}
