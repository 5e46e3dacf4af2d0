/*
 * Checks a built APK against the generated R and BuildConfig classes by searching aapt's text
 * output; each R field must appear as a resource entry with its id, and the package line must
 * match the application id and version.
 */
package com.torlavia.app;

import java.lang.reflect.Field;

public class AppTest {
    static String dump(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.apk").start().getInputStream().readAllBytes());
    }

    public static void main(String[] args) throws Exception {
        String table = dump("resources");
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getFields()) {
                // Style resources are listed with dots where their field names have underscores.
                String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
                String entry = String.format("resource 0x%08x %s:%s/%s:", f.getInt(null), R.class.getPackageName(), type.getSimpleName(), name);
                if (!table.contains(entry)) throw new AssertionError("missing " + entry);
            }
        }
        String pkg = String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME);
        if (!dump("badging").contains(pkg)) throw new AssertionError("missing " + pkg);
        // Reached only when no check threw, so the counts are fixed text.
        System.out.println("2 passed, 0 failed");
    }
}
