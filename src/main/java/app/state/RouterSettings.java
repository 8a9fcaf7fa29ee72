/*
 * Holds a configuration's fixed name and one mutable field per j.s component type. The fields stay
 * null until package code assigns them.
 */
package app.state;

import j.s.*;

/**
 * One named configuration: the components registered under that name.
 */
final class RouterSettings
{

    RouterSettings(String name)
    {
        this.name = name;
    }

    final String name;
    I nodeHandler;
    Su pathFinder;
    ic listener;
    iI costModel;
    iw filter;
    sz pathCalculator;
    SY metrics;
    we store;
    wW validator;
    jl logger;
    Aj strategy;
    E7 resolver;
    hT optimizer;
    k tracker;
    wn builder;
    iK calculator;
}
