package com.facebook.growth.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the device knows of its owner: the email addresses of its accounts. */
public class DeviceOwnerData {
    public final List<String> emails = new CopyOnWriteArrayList<>();
}
