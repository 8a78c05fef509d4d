package com.norvofen;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for a stack of screens the app starts at once (TaskStackBuilder, as the splash's
 * deep links do): a device starts them; Robolectric drops them, so here they are started through
 * the source context like the app's other starts, and AppHost starts each in turn.
 */
@Implements(TaskStackBuilder.class)
public class HostTaskStackBuilder {

    @RealObject
    private TaskStackBuilder real;

    @Implementation
    protected void startActivities(Bundle options) {
        Context source = ReflectionHelpers.getField(real, "mSourceContext");
        source.startActivities(real.getIntents(), options);
    }
}
