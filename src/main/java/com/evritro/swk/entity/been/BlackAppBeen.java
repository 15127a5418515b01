/*
 * A plain bean of two strings, a name and a package name, read and written through getters and
 * setters.
 */
package com.evritro.swk.entity.been;

/**
 * One entry of the config's black-app list.
 */
public class BlackAppBeen {
    private String name;
    private String packageName;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
