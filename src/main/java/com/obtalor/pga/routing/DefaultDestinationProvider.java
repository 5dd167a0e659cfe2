/*
 * Picks the Activity to open after the splash screen, depending on whether login succeeded. A
 * successful login leads to MainActivity, and an unsuccessful one leads back to LoginActivity.
 */
package com.obtalor.pga.routing;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.screen.login.LoginActivity;
import com.obtalor.pga.screen.main.MainActivity;

import kotlin.NoWhenBranchMatchedException;

public final class DefaultDestinationProvider implements DestinationProvider {
    @Override
    public Class<? extends Activity> provide(NavigationEvents event) {
        // A null event fails fast here, before the switch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case SPLASH_UNSUCCESSFUL_LOGIN:
                return LoginActivity.class;
            case SPLASH_SUCCESSFUL_LOGIN:
                return MainActivity.class;
            // Reached only by an event that has no case above, for example a constant added to
            // NavigationEvents later. Such an event throws instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }

    }
}
