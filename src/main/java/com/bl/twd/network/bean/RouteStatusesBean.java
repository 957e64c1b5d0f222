/*
 * Describes one route by name, route and status strings, and can also carry a list of further
 * instances of this same type in routeStatuses, so one class serves as both list item and
 * container. getStatusStr and isBusy both read the status string.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class RouteStatusesBean {


    private String name;
    private String route;
    private String status;

    public String getName() {
        return name;
    }

    public String getRoute() {
        return route;
    }

    public String getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Nested entries of this same type; null until setRouteStatuses runs.
     */
    private List<RouteStatusesBean> routeStatuses;

    public List<RouteStatusesBean> getRouteStatuses() {
        return routeStatuses;
    }

    public void setRouteStatuses(List<RouteStatusesBean> routeStatuses) {
        this.routeStatuses = routeStatuses;
    }

    /**
     * Maps free and busy to their Chinese display words and returns any other status, null
     * included, unchanged; equals is called on the literal so a null status does not throw.
     */
    public String getStatusStr() {
        if ("free".equals(status)){
            return "空闲";
        }else if ("busy".equals(status)){
            return "繁忙";
        }
        return status;
    }
    /**
     * True only for the exact lowercase busy; e.g. Busy, free or null all give false.
     */
    public boolean isBusy() {
        if ("busy".equals(status)){
            return true;
        }
        return false;
    }
}
