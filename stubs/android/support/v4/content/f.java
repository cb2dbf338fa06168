// Stand-in: the loader type under the short name that the code uses; c is one.
package android.support.v4.content;

public interface f
{
}
