/*
 * Read-only entry with an in-use flag, a name and a duration, plus a static test() that builds a
 * fixed sample list. There are no setters, so inside this class the fields are only filled by
 * test().
 */
package com.brarito.guigui.shop.bean;

import java.util.ArrayList;
import java.util.List;

public class PackageCertify {
    //是否在使用
    private boolean isUsing;
    //名称
    private String name;
    //持续时间
    private long duration;

    /**
     * Each call returns a new list of five entries named test1 to test5 with durations 1 to 5, and
     * only the fifth is marked in use.
     */
    public static List<PackageCertify> test() {
        List<PackageCertify> certifies = new ArrayList<>();
        PackageCertify packageCertify = new PackageCertify();
        packageCertify.duration = 1;
        packageCertify.name = "test1";
        certifies.add(packageCertify);

        // The variable is reused, but a new object is created each time, so the list holds five
        // distinct entries rather than one entry five times.
        packageCertify = new PackageCertify();
        packageCertify.duration = 2;
        packageCertify.name = "test2";
        certifies.add(packageCertify);

        packageCertify = new PackageCertify();
        packageCertify.duration = 3;
        packageCertify.name = "test3";
        certifies.add(packageCertify);

        packageCertify = new PackageCertify();
        packageCertify.duration = 4;
        packageCertify.name = "test4";
        certifies.add(packageCertify);

        packageCertify = new PackageCertify();
        packageCertify.duration = 5;
        packageCertify.name = "test5";
        packageCertify.isUsing = true;
        certifies.add(packageCertify);


        return certifies;
    }

    public boolean isUsing() {
        return isUsing;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        // Quotes the name, so a null name prints as 'null' inside quotes.
        return "PackageCertify{" +
                "isUsing=" + isUsing +
                ", name='" + name + '\'' +
                ", duration=" + duration +
                '}';
    }
}
