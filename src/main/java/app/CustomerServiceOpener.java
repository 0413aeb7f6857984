package app;

import android.app.Activity;
import android.content.Intent;

import com.brarito.guigui.userCenter.activity.IdeaBackActivity;

import activity.ActivityStack;

/**
 * Opens customer service (the feedback screen) from the screen in front, as the "me" tab, the
 * chat and the teen-mode screens offer it.
 */
public final class CustomerServiceOpener {

    public static final CustomerServiceOpener INSTANCE = new CustomerServiceOpener();

    private CustomerServiceOpener() {
    }

    public final void openCustomerService() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, IdeaBackActivity.class));
    }
}
