// Stand-in for part of the device video transcoder (the maker's transcoding SDK): which of its
// schedulers a job's steps run on.
package X;

public final class ThreadPolicy {
    public final String scheduler;

    public ThreadPolicy(String scheduler) {
        this.scheduler = scheduler;
    }
}
