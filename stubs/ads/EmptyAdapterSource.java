// Stand-in for the ad SDK's empty adapter source.
package ads;

public class EmptyAdapterSource<T> implements AdapterSource {}
