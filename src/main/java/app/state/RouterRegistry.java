/*
 * Keeps named router configurations, each a RouterSettings holding one component per Class key.
 * register builds settings from a map keyed by Class objects, lookup returns one component by its
 * Class, attach installs a named configuration into a RouterContext and resets it, and remove
 * drops a name. Every Class key is loaded by name on first use and cached in a static field of
 * RouterContext, so the methods share that cache. createDefaults supplies a map holding the two
 * components that register requires.
 */
package app.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import j.s.*;

public final class RouterRegistry
{

    /**
     * The default settings get a strategy and path calculator here. keys wraps the key set view of
     * configs, so later register and remove calls show through it.
     */
    private RouterRegistry()
    {
        defaultConfig = new RouterSettings("DEFAULT");
        defaultConfig.strategy = new DefaultRouteStrategy();
        defaultConfig.pathCalculator = new DefaultPathCalculator();
        configs = new HashMap();
        keys = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * The token is not read; construction is the same as in the private constructor.
     */
    RouterRegistry(RouterInitToken token)
    {
        this();
    }

    /**
     * Returns a new mutable map on each call, keyed by the strategy and path-calculator Class
     * objects; passing it to register satisfies both of register's null checks.
     */
    public Map createDefaults()
    {
        Map map = new HashMap();
        // The ternary loads the class and stores it in RouterContext when the cached field is
        // null, then reuses that value; the same pattern recurs for every key in this class.
        map.put(RouterContext.strategyClass == null ? (RouterContext.strategyClass = RouterContext.loadClass("j.s.Aj")) : RouterContext.strategyClass, new DefaultRouteStrategy());
        map.put(RouterContext.pathCalculatorClass == null ? (RouterContext.pathCalculatorClass = RouterContext.loadClass("j.s.sz")) : RouterContext.pathCalculatorClass, new DefaultPathCalculator());
        return map;
    }

    /**
     * A Class key absent from the map leaves its field null; only the path calculator and strategy
     * are required. Registering a name that already exists replaces its earlier settings through
     * HashMap.put.
     */
    public void register(String name, Map map)
    {
        RouterSettings routersettings = new RouterSettings(name);
        // Each value is cast to its field's type, so a value stored under the wrong Class key
        // throws ClassCastException before anything is registered.
        routersettings.nodeHandler = (I)map.get(RouterContext.nodeHandlerClass == null ? (RouterContext.nodeHandlerClass = RouterContext.loadClass("j.s.I")) : RouterContext.nodeHandlerClass);
        routersettings.pathFinder = (Su)map.get(RouterContext.pathFinderClass == null ? (RouterContext.pathFinderClass = RouterContext.loadClass("j.s.Su")) : RouterContext.pathFinderClass);
        routersettings.listener = (ic)map.get(RouterContext.listenerClass == null ? (RouterContext.listenerClass = RouterContext.loadClass("j.s.ic")) : RouterContext.listenerClass);
        routersettings.costModel = (iI)map.get(RouterContext.costModelClass == null ? (RouterContext.costModelClass = RouterContext.loadClass("j.s.iI")) : RouterContext.costModelClass);
        routersettings.filter = (iw)map.get(RouterContext.filterClass == null ? (RouterContext.filterClass = RouterContext.loadClass("j.s.iw")) : RouterContext.filterClass);
        routersettings.pathCalculator = (sz)map.get(RouterContext.pathCalculatorClass == null ? (RouterContext.pathCalculatorClass = RouterContext.loadClass("j.s.sz")) : RouterContext.pathCalculatorClass);
        routersettings.metrics = (SY)map.get(RouterContext.metricsClass == null ? (RouterContext.metricsClass = RouterContext.loadClass("j.s.SY")) : RouterContext.metricsClass);
        routersettings.store = (we)map.get(RouterContext.storeClass == null ? (RouterContext.storeClass = RouterContext.loadClass("j.s.we")) : RouterContext.storeClass);
        routersettings.validator = (wW)map.get(RouterContext.validatorClass == null ? (RouterContext.validatorClass = RouterContext.loadClass("j.s.wW")) : RouterContext.validatorClass);
        routersettings.logger = (jl)map.get(RouterContext.loggerClass == null ? (RouterContext.loggerClass = RouterContext.loadClass("j.s.jl")) : RouterContext.loggerClass);
        routersettings.strategy = (Aj)map.get(RouterContext.strategyClass == null ? (RouterContext.strategyClass = RouterContext.loadClass("j.s.Aj")) : RouterContext.strategyClass);
        routersettings.resolver = (E7)map.get(RouterContext.resolverClass == null ? (RouterContext.resolverClass = RouterContext.loadClass("j.s.E7")) : RouterContext.resolverClass);
        routersettings.optimizer = (hT)map.get(RouterContext.optimizerClass == null ? (RouterContext.optimizerClass = RouterContext.loadClass("j.s.hT")) : RouterContext.optimizerClass);
        routersettings.tracker = (k)map.get(RouterContext.trackerClass == null ? (RouterContext.trackerClass = RouterContext.loadClass("j.s.k")) : RouterContext.trackerClass);
        routersettings.builder = (wn)map.get(RouterContext.builderClass == null ? (RouterContext.builderClass = RouterContext.loadClass("j.s.wn")) : RouterContext.builderClass);
        routersettings.calculator = (iK)map.get(RouterContext.calculatorClass == null ? (RouterContext.calculatorClass = RouterContext.loadClass("j.s.iK")) : RouterContext.calculatorClass);
        // These checks run after every field is read and before the put, so a failed registration
        // leaves configs unchanged.
        if(routersettings.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        if(routersettings.strategy == null)
            throw new IllegalArgumentException("Need BendHandler instance!");
        configs.put(name, routersettings);
    }

    /**
     * Compares type by identity against each cached Class in turn and returns the matching field,
     * which may itself be null; an unknown name or a type matching no key also gives null, so
     * callers cannot tell these cases apart.
     */
    public Object lookup(String name, Class type)
    {
        final RouterSettings config = (RouterSettings)configs.get(name);
        if(config == null)
            return null;
        if(type == (RouterContext.nodeHandlerClass == null ? (RouterContext.nodeHandlerClass = RouterContext.loadClass("j.s.I")) : RouterContext.nodeHandlerClass))
            return config.nodeHandler;
        if(type == (RouterContext.pathFinderClass == null ? (RouterContext.pathFinderClass = RouterContext.loadClass("j.s.Su")) : RouterContext.pathFinderClass))
            return config.pathFinder;
        if(type == (RouterContext.listenerClass == null ? (RouterContext.listenerClass = RouterContext.loadClass("j.s.ic")) : RouterContext.listenerClass))
            return config.listener;
        if(type == (RouterContext.costModelClass == null ? (RouterContext.costModelClass = RouterContext.loadClass("j.s.iI")) : RouterContext.costModelClass))
            return config.costModel;
        if(type == (RouterContext.filterClass == null ? (RouterContext.filterClass = RouterContext.loadClass("j.s.iw")) : RouterContext.filterClass))
            return config.filter;
        if(type == (RouterContext.pathCalculatorClass == null ? (RouterContext.pathCalculatorClass = RouterContext.loadClass("j.s.sz")) : RouterContext.pathCalculatorClass))
            return config.pathCalculator;
        if(type == (RouterContext.metricsClass == null ? (RouterContext.metricsClass = RouterContext.loadClass("j.s.SY")) : RouterContext.metricsClass))
            return config.metrics;
        if(type == (RouterContext.storeClass == null ? (RouterContext.storeClass = RouterContext.loadClass("j.s.we")) : RouterContext.storeClass))
            return config.store;
        if(type == (RouterContext.validatorClass == null ? (RouterContext.validatorClass = RouterContext.loadClass("j.s.wW")) : RouterContext.validatorClass))
            return config.validator;
        if(type == (RouterContext.loggerClass == null ? (RouterContext.loggerClass = RouterContext.loadClass("j.s.jl")) : RouterContext.loggerClass))
            return config.logger;
        if(type == (RouterContext.strategyClass == null ? (RouterContext.strategyClass = RouterContext.loadClass("j.s.Aj")) : RouterContext.strategyClass))
            return config.strategy;
        if(type == (RouterContext.resolverClass == null ? (RouterContext.resolverClass = RouterContext.loadClass("j.s.E7")) : RouterContext.resolverClass))
            return config.resolver;
        if(type == (RouterContext.optimizerClass == null ? (RouterContext.optimizerClass = RouterContext.loadClass("j.s.hT")) : RouterContext.optimizerClass))
            return config.optimizer;
        if(type == (RouterContext.trackerClass == null ? (RouterContext.trackerClass = RouterContext.loadClass("j.s.k")) : RouterContext.trackerClass))
            return config.tracker;
        if(type == (RouterContext.builderClass == null ? (RouterContext.builderClass = RouterContext.loadClass("j.s.wn")) : RouterContext.builderClass))
            return config.builder;
        if(type == (RouterContext.calculatorClass == null ? (RouterContext.calculatorClass = RouterContext.loadClass("j.s.iK")) : RouterContext.calculatorClass))
            return config.calculator;
        return null;
    }

    /**
     * Returns the settings built in the constructor; they are not stored in configs, so lookup and
     * attach do not reach this object by name.
     */
    RouterSettings getDefaultConfig()
    {
        return defaultConfig;
    }

    /**
     * Throws IllegalArgumentException for an unknown name. If the context already holds these
     * exact settings nothing happens; otherwise the settings are installed, the tracker is
     * notified, and the context is reset, in that order.
     */
    public void attach(final RouterContext context, String name)
    {
        RouterSettings routersettings = (RouterSettings)configs.get(name);
        if(routersettings == null)
            throw new IllegalArgumentException();
        if(RouterContext.settingsOf(context) != routersettings)
        {
            RouterContext.install(context, routersettings);
            // The tracker is read back from the context after install, so it belongs to the newly
            // installed settings, and onAttach is skipped when none was registered.
            if(RouterContext.settingsOf(context).tracker != null)
                RouterContext.settingsOf(context).tracker.onAttach(context);
            context.reset();
            if(Flags.active)
                throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the same read-only view each time; it reflects later register and remove calls, and
     * modifying it throws UnsupportedOperationException.
     */
    public Set getKeys()
    {
        return keys;
    }

    /**
     * Removing an unknown name does nothing, and this method does not touch contexts that already
     * hold the removed settings.
     */
    public void remove(String name)
    {
        configs.remove(name);
    }

    private final RouterSettings defaultConfig;
    /**
     * Maps each registered name to its RouterSettings; keys is a view over this map's key set.
     */
    Map configs;
    Set keys;
}
