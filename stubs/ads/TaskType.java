// Stand-in for the ad SDK's task types.
package ads;

public enum TaskType {
    WEBVIEW_COOKIE
}
