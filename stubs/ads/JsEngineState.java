// Stand-in for the ad SDK's JS engine state.
package ads;

public class JsEngineState {}
