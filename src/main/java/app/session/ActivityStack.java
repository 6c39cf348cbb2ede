/*
 * Keeps started activities in a shared static stack, so the top one can be fetched and all of them
 * finished at once. Callers push each activity when it starts and should check containsActivity
 * first. The stack itself is created on the first push.
 */
package app.session;

import android.support.v4.app.FragmentActivity;

import java.util.Stack;

/**
 * activity栈 ，可用来管理Activity（注意：栈中的Activity不能存在重复添加情况，添加 Activity 要先用containsActivity（class）判断是否已存在）
 */
public class ActivityStack {

    public static ActivityStack instance;

    /**
     * Static, so every ActivityStack instance shares this stack; it stays null until the first
     * push.
     */
    public static Stack<FragmentActivity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(FragmentActivity activity){
        if (activities == null) {
            activities = new Stack<FragmentActivity>();
        }
        activities.add(activity);
    }

    /**
     * 结束Activity
     */
    public void finishActivity(FragmentActivity activity){
        // Removes the activity before finishing it. The stack must already exist, which means push
        // must have run.
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll(){
        // Finishes activities in push order, oldest first, and then empties the stack.
        int size = activities.size();
        for (int i = 0; i < size; i++){
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }


    /**
     * 得到当前的Activity
     */
    public FragmentActivity currentActivity(){
        FragmentActivity activity = null;
        if(activities != null && activities.size() > 0){
            // The top is the most recently pushed activity; an empty or not-yet-created stack
            // yields null.
            activity = activities.lastElement();
        }
        return activity;
    }

    /**
     * 堆栈中是否包含该类的Activity
     */
    public boolean containsActivity(Class<?> cls){
        boolean isContain = false;
        if (activities != null) {
            for (int i = 0; i < activities.size(); i++){
                Class<?> temp = activities.get(i).getClass();
                // Matches the exact class only, so an instance of a subclass of cls does not
                // count.
                if (temp.equals(cls)){
                    isContain = true;
                    break;
                }
            }
        }
        return isContain;
    }
}
