/*
 * A generic event that carries a numeric code or a type string, plus an add flag and a payload.
 * Lombok generates the accessors, and toString is written out to print all four fields.
 */
package app.util.cache2;

import lombok.Data;

@Data
public class EventMessage<T> {
    /**
     * 通知码
     */
    public int code;
    /**
     * 发消息实体类类型
     */
    public String type;
    public boolean add;
    /**
     * 通知内容
     */
    public T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Event(code=" + getCode() + ", type=" + getType() + ", add=" + isAdd() + ", data=" + getData() + ")";
    }
}
