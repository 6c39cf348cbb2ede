package com.welvevan.yeyan.ui.activity.home_conversation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Steps the chat jobs' tests share: the messages tab of a signed-in member, texts to wait for and tap. */
public final class ChatSteps {

    private ChatSteps() {
    }

    /** The member signs in, starts the app and opens the messages tab; returns the main screen. */
    public static Activity messagesTab(int memberId) {
        AppDriver.signIn(memberId);
        Activity main = AppDriver.next(AppDriver.launch());
        main.findViewById(R.id.rl_tab4).performClick();
        AppDriver.idle();
        return main;
    }

    /** The visible view showing the text, once the screen shows it. */
    public static View text(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(root, text) != null);
        return AppDriver.findText(root, text);
    }

    /** Opens the group chat whose last message is given, then its settings, once they show the group. */
    public static Activity groupSettings(Activity main, String lastMessage, String groupName) {
        tap(main, lastMessage);
        Activity chat = AppDriver.next(main);
        chat.findViewById(R.id.iv_root_right).performClick();
        Activity settings = AppDriver.next(chat);
        text(settings, groupName);
        return settings;
    }

    /** Taps the view showing the text, or the row (clickable parent) that holds it. */
    public static void tap(Activity activity, String text) {
        tap(text(activity, text));
    }

    /** Taps the button or row of the dialog showing, once it shows. */
    public static void confirm(String button) {
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null);
        tap(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
    }

    /** The screen the activity starts once the backend's answer arrives, started as the system would. */
    public static Activity next(Activity from) {
        AppDriver.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    /** The finished screen's result reaches the screen that started it, as the system delivers it. */
    public static void returnTo(Activity caller, Activity finished) {
        AppDriver.waitFor(finished::isFinishing);
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        AppDriver.idle();
    }

    /** The first input field under the view. */
    public static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
