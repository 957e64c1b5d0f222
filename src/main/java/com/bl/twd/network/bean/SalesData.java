/*
 * The constructor sets date, order count, sales and profit, and only getters follow, so a changed
 * figure needs a new instance.
 */
package com.bl.twd.network.bean;

public class SalesData {

    private String date;
    private int orderCount;
    private int sales;
    private int profit;

    public SalesData(String date, int orderCount, int sales, int profit) {
        this.date = date;
        this.orderCount = orderCount;
        this.sales = sales;
        this.profit = profit;
    }

    public String getDate() {
        return date;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getProfit() {
        return profit;
    }

    public int getSales() {
        return sales;
    }
}
