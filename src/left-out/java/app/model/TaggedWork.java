/*
 * Holds a tag string and a workSpec value in final fields that the constructor sets once.
 */
package app.model;

public final class TaggedWork
{
    public final String tag;
    public final androidx.work.h workSpec;

    public TaggedWork(String tag, androidx.work.h workSpec)
    {
        this.tag = tag;
        this.workSpec = workSpec;
    }
}
