package com.lansarex.petmoudle.network;

/**
 * Common part of the pet module's server answers: the result code (200 is success) and message.
 */
public class NetworkBaseBean {
    public int code;
    public String msg;
}
