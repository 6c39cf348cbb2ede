package com.welvevan.yeyan.app;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

import backend.BackendServer;

/**
 * The app as Robolectric runs it in tests (it takes Test + the manifest's Application class): the
 * app's own App, and each test starts from the backend's seed data, whatever earlier tests changed.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        BackendServer.start();
        BackendServer.reset();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
