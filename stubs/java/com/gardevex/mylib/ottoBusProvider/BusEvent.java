/**
 * Stand-in for the maker's event class (not served): what travels on the app's otto bus: an
 * action code (see com.ch999.baselib.core.BusAction), a text content and any object.
 */
package com.gardevex.mylib.ottoBusProvider;

public class BusEvent {

    private int action;
    private String content;
    private Object object;

    public BusEvent() {
    }

    public BusEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "BusEvent{action=" + action + ", content=" + content + ", object=" + object + "}";
    }
}
