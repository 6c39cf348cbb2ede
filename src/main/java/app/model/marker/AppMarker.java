package app.model.marker;

/**
 * 用于标记的接口。
 */
public interface AppMarker {
}
