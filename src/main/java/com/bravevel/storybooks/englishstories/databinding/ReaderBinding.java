package com.bravevel.storybooks.englishstories.databinding;

/**
 * The views of the reader layout, as ReaderFragment.z fills them: a root, b collapsible banner,
 * c favourite icon, d and f cards, e back icon, g font-size bar, h title, i j k option icons,
 * l content text. i2.c_2 is the name ReaderFragment builds it under.
 */
public class ReaderBinding {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
}
