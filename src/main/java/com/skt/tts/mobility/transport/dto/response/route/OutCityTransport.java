/*
 * One inter-city trip option: start and end station ids, names and coordinates, plus distance,
 * fare, duration and a train-type number. It appears in each of OutCityRouteInfo's four lists, so
 * the same shape describes flights, buses and trains. All values except trainType are strings
 * stored as received, and the class does no parsing or checking.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.io.Serializable;

public class OutCityTransport  implements Serializable {

    /**
     * dist, payment and time are strings, so they must be parsed before sorting or summing
     * options.
     */
    public String dist;

    public String endID;

    public String endSTN;

    /**
     * Coordinates are strings, like InCityTransport's, and need parsing before use as numbers.
     */
    public String endX;

    public String endY;

    public String payment;

    public String startID;

    public String startSTN;

    public String startX;

    public String startY;

    public String time;

    /**
     * Plain int, so for options where it is not sent it reads as 0.
     */
    public int trainType;

    public String getDist() {
        return dist;
    }

    public String getEndID() {
        return endID;
    }

    public String getEndSTN() {
        return endSTN;
    }

    public String getEndX() {
        return endX;
    }

    public String getEndY() {
        return endY;
    }

    public String getPayment() {
        return payment;
    }

    public String getStartID() {
        return startID;
    }

    public String getStartSTN() {
        return startSTN;
    }

    public String getStartX() {
        return startX;
    }

    public String getStartY() {
        return startY;
    }

    public String getTime() {
        return time;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setEndID(String endID) {
        this.endID = endID;
    }

    public void setEndSTN(String endSTN) {
        this.endSTN = endSTN;
    }

    public void setEndX(String endX) {
        this.endX = endX;
    }

    public void setEndY(String endY) {
        this.endY = endY;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setStartID(String startID) {
        this.startID = startID;
    }

    public void setStartSTN(String startSTN) {
        this.startSTN = startSTN;
    }

    public void setStartX(String startX) {
        this.startX = startX;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

}
