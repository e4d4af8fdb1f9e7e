// Stand-in for the ad SDK's object wrapper, the form in which objects pass its binder calls.
package ads;

public interface IObjectWrapper {}
