// Stand-in for the office engine library's ConfigOptions (app-wide feature switches), used by
// DocumentHelper, ExplorerActivity, MainApp and OfficeApp.
// MainApp and OfficeApp set 19 switches through the names a(boolean) ... t(boolean); which feature
// each one is cannot be told from the project's code, so they keep those names and are stored in
// order. The switches the project reads have their own names.
package com.artifex.solib;

public class ConfigOptions
{
    private static final ConfigOptions instance = new ConfigOptions();

    private final boolean[] flags = new boolean[19];
    private boolean copyEnabled = true;
    private boolean pasteEnabled = true;
    private boolean shareEnabled = true;
    private boolean printingEnabled = true;

    public static ConfigOptions getInstance()
    {
        return instance;
    }

    public static ConfigOptions a()
    {
        return instance;
    }

    public boolean isCopyEnabled()
    {
        return copyEnabled;
    }

    public boolean isPasteEnabled()
    {
        return pasteEnabled;
    }

    public boolean isShareEnabled()
    {
        return shareEnabled;
    }

    /** Printing through Android's print framework. */
    public boolean isPrintingEnabled()
    {
        return printingEnabled;
    }

    /** The stand-in has no printing of its own. */
    public boolean isNativePrintingEnabled()
    {
        return false;
    }

    public void a(boolean on) { flags[0] = on; }
    public void b(boolean on) { flags[1] = on; }
    public void c(boolean on) { flags[2] = on; }
    public void d(boolean on) { flags[3] = on; }
    public void e(boolean on) { flags[4] = on; }
    public void f(boolean on) { flags[5] = on; }
    public void g(boolean on) { flags[6] = on; }
    public void h(boolean on) { flags[7] = on; }
    public void i(boolean on) { flags[8] = on; }
    public void j(boolean on) { flags[9] = on; }
    public void k(boolean on) { flags[10] = on; }
    public void l(boolean on) { flags[11] = on; }
    public void m(boolean on) { flags[12] = on; }
    public void n(boolean on) { flags[13] = on; }
    public void o(boolean on) { flags[14] = on; }
    public void p(boolean on) { flags[15] = on; }
    public void q(boolean on) { flags[16] = on; }
    public void r(boolean on) { flags[17] = on; }
    public void t(boolean on) { flags[18] = on; }
}
