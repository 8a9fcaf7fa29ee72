/*
 * Holds each context's settings and search graph, plus the single static RouterRegistry created at
 * class load with a RouterInitToken. settingsOf and install are package-level accessors for
 * reading and swapping a context's settings; the tests read them through settingsOf. reset empties
 * the graph in place, and loadClass converts a missing class into an unchecked error.
 */
package app.state;

/**
 * A router context: the settings installed in it and its search state. The registry of named
 * configurations is had from getRegistry only.
 */
public final class RouterContext
{

    public RouterContext()
    {
        // The static registry is built during class initialisation, before any constructor runs,
        // so every new context starts from the registry's default config.
        settings = registry.getDefaultConfig();
    }

    public static RouterRegistry getRegistry()
    {
        return registry;
    }

    static RouterSettings settingsOf(RouterContext context)
    {
        return context.settings;
    }

    /**
     * Replaces the settings object outright; the registry test reads the result back through
     * settingsOf after attach.
     */
    static void install(RouterContext context, RouterSettings settings)
    {
        context.settings = settings;
    }

    /**
     * Clears the search state.
     */
    void reset()
    {
        // Only the two collections are cleared; expanded flags set by SearchGraph.expand stay on
        // their EdgeRef objects.
        graph.pending.clear();
        graph.visited.clear();
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // The checked exception becomes an Error so callers need no throws clause; only its
            // message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * One registry for the whole JVM, so every context, test and the example share its
     * configurations.
     */
    private static final RouterRegistry registry = new RouterRegistry(new RouterInitToken());
    static Class nodeHandlerClass;
    static Class pathFinderClass;
    static Class listenerClass;
    static Class costModelClass;
    static Class filterClass;
    static Class pathCalculatorClass;
    static Class metricsClass;
    static Class storeClass;
    static Class validatorClass;
    static Class loggerClass;
    static Class strategyClass;
    static Class resolverClass;
    static Class optimizerClass;
    static Class trackerClass;
    static Class builderClass;
    static Class calculatorClass;
    /**
     * Final per context, so reset clears it in place rather than replacing it.
     */
    final SearchGraph graph = new SearchGraph();
    private RouterSettings settings;
}
