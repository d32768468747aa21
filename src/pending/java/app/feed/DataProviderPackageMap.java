/*
 * HashMap subclass filled by an instance initializer, mapping four DataProviderType values to
 * lists of names; every list starts with "caffe2".
 */
package app.feed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class DataProviderPackageMap extends HashMap<DataProviderType, List<String>> {
    {
        put(
                DataProviderType.HairSegmentationDataProvider,
                Arrays.asList(
                        "caffe2",
                        "arhairsegmentation"));
        put(
                DataProviderType.PersonSegmentationDataProvider,
                Arrays.asList(
                        "caffe2",
                        "arsegmentation"));
        // Recognition tracking and moving-target tracking get equal lists, but each is its own
        // fixed-size Arrays.asList, so elements can be set but not added or removed.
        put(
                DataProviderType.RecognitionTrackingDataProvider,
                Arrays.asList(
                        "caffe2",
                        "arservicesoptional"));
        put(
                DataProviderType.MovingTargetTrackingDataProvider,
                Arrays.asList(
                        "caffe2",
                        "arservicesoptional"));
    }
}
