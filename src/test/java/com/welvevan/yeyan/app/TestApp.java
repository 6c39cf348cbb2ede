package com.welvevan.yeyan.app;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

import app.ui.dialog.CommonDialog;
import app.ui.dialog.DialogUtils;
import app.ui.dialog.LetterDialogUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.LoadingDialog2;
import app.ui.dialog.PhoneListDialog;
import app.ui.dialog.StoreDialog;
import backend.BackendServer;

/**
 * The app as Robolectric runs it in tests (it takes Test + the manifest's Application class): the
 * app's own App, and each test starts as a new process would, whatever earlier tests changed: from
 * the backend's seed data, and with none of the dialogs that earlier screens left in the dialog
 * helpers' static fields (their windows belong to a looper that is gone).
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        BackendServer.start();
        BackendServer.reset();
        LoadingDialog.dialog = null;
        LoadingDialog.toastBinding = null;
        LoadingDialog2.dialog = null;
        DialogUtils.dialog = null;
        CommonDialog.dialog = null;
        PhoneListDialog.dialog = null;
        LetterDialogUtils.dialog = null;
        StoreDialog.dialog = null;
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
