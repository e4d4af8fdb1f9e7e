/*
 * Builds one object from two lazily resolved dependencies, picking the recipe by the kind number
 * fixed at construction. Each forSlot factory passes the case number its name spells, so kinds 0,
 * 1, 4, 5, 6, 9, 10 and 11 are reachable through them. Kinds 2, 3, 7 and 8 are reachable only
 * through the public constructor. Numbers without a case fall to the CombinedSignal default.
 * Several cases pair a listener with an executor in a new ListenerEntry.
 */
package ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ModuleProvider implements Binding {
    /**
     * Selects the switch case in get(); it is not validated, so a number without a case builds
     * CombinedSignal.
     */
    public final int kind;
    public final Dependency primary;
    public final Dependency secondary;

    public static ModuleProvider forSlotFour(Dependency primary, Dependency secondary) {
        return new ModuleProvider(primary, secondary, 4);
    }

    public static ModuleProvider forSlotFive(Dependency primary, Dependency secondary) {
        return new ModuleProvider(primary, secondary, 5);
    }

    public static ModuleProvider forSlotSix(Dependency primary, Dependency secondary) {
        return new ModuleProvider(primary, secondary, 6);
    }

    public static ModuleProvider forSlotNine(Dependency primary, Dependency secondary) {
        return new ModuleProvider(primary, secondary, 9);
    }

    public static ModuleProvider forSlotTen(Dependency primary, Dependency secondary) { return new ModuleProvider(primary, secondary, 10); }

    public static ModuleProvider forSlotEleven(Dependency primary, Dependency secondary) { return new ModuleProvider(primary, secondary, 11); }

    public static ModuleProvider forSlotZero(Dependency primary, Dependency secondary) { return new ModuleProvider(primary, secondary, 0); }

    public static ModuleProvider forSlotOne(Dependency primary, Dependency secondary) { return new ModuleProvider(primary, secondary, 1); }

    /**
     * Static helper reused by case 10; it produces a SignalProvider tagged with kind 2, not a
     * ModuleProvider.
     */
    public static SignalProvider createStringSignal(String primaryValue, String secondaryValue) {
        return new SignalProvider(primaryValue, secondaryValue, 2);
    }

    public ModuleProvider(Dependency primary, Dependency secondary, int source) {
        this.kind = source;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                // Cases 0, 4 and 6 share one shape: a listener from primary and an executor from
                // secondary, wrapped in a fresh ListenerEntry.
                LoadEventListener loadListener = (LoadEventListener) primary.get();
                Executor executor4 = (Executor) secondary.get();
                return new ListenerEntry<>(loadListener, executor4);
            case 1:
                // The raw Set from primary is handed to EventHub together with the ad context,
                // with its element type unchecked.
                Set set = (Set) primary.get();
                AdContext adContext = (AdContext) secondary.get();
                return new EventHub(set, adContext);
            case 2:
                AssetLoader loader = (AssetLoader) primary.get();
                AssetOptions options = (AssetOptions) secondary.get();
                return new AssetBinder(loader, options);
            case 3:
                ClickHandler clickHandler = (ClickHandler) primary.get();
                AdContext clickContext = (AdContext) secondary.get();
                return new ClickBinding(clickHandler, clickContext);
            case 4:
                ImpressionListener impressionListener = (ImpressionListener) primary.get();
                Executor executor3 = (Executor) secondary.get();
                return new ListenerEntry<>(impressionListener, executor3);
            case 5:
                ImpressionTracker tracker = (ImpressionTracker) primary.get();
                ImpressionConfig config = (ImpressionConfig) secondary.get();
                return new ImpressionBinding(tracker, config);
            case 6:
                VisibilityListener visibilityListener = (VisibilityListener) primary.get();
                Executor executor2 = (Executor) secondary.get();
                return new ListenerEntry<>(visibilityListener, executor2);
            case 7:
                TaskExecutor taskExecutor = (TaskExecutor) primary.get();
                Context context2 = (Context) secondary.get();
                return new DeviceSignal(taskExecutor, context2);
            case 8:
                // Case 8 expects primary to supply a DeviceSignal, such as one built by case 7
                // from a task executor and a context.
                DeviceSignal deviceSignal = (DeviceSignal) primary.get();
                time.TimeSource timeSource = (time.TimeSource) secondary.get();
                // The device signal is wrapped together with the constant 10000L and the resolved
                // time source.
                return new TimedSignal<>(deviceSignal, 10000L, timeSource);
            case 9:
                Context context = (Context) primary.get();
                TaskExecutor taskExecutor2 = (TaskExecutor) secondary.get();
                return new NetworkSignal(context, taskExecutor2);
            case 10:
                // Both dependencies must resolve to Strings; any other type fails with
                // ClassCastException before the helper runs.
                return createStringSignal((String) primary.get(), (String) secondary.get());
            case 11:
                Context context4 = (Context) primary.get();
                StorageInfo storageInfo = (StorageInfo) secondary.get();
                return new StorageSignal(context4, storageInfo);
            default:
                // Default branch: settings come from primary and the context signal from
                // secondary, for any kind above 11 or below 0.
                SignalSettings settings = (SignalSettings) primary.get();
                ContextSignal contextSignal = (ContextSignal) secondary.get();
                return new CombinedSignal(settings, contextSignal);
        }
    }
}
