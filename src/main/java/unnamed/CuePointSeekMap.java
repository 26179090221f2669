/*
 * Builds a seek table for one track from its cue points, each giving a time and a byte position,
 * and answers seek queries from it. The constructor derives each entry's byte size and duration
 * from the gap to the next cue. It then clips the tail to the track duration and the segment end.
 * When the track has no cues, the map reports itself unseekable and every seek resolves to the
 * start.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

/**
 * {@link SeekMap} implementation using Cue Point data.
 */
public final class CuePointSeekMap implements SeekMap {
	/**
	 * Lists of {@link CuePointEntry} instances, keyed by track.
	 */
	public final SparseArray cuePoints;
	/**
	 * Track duration.
	 */
	public final long durationUs;
	/**
	 * Current track.
	 */
	public final int trackNumber;

	/**
	 * Null when the track has no cue points, which makes getSeekPoints return the start point.
	 */
	public final SeekTable seekTable;

	/**
	 * Creates a new {@link CuePointSeekMap} instance.
	 *
	 * @param cuePoints      Lists of {@link CuePointEntry} instances, keyed by track.
	 * @param durationUs     Track duration.
	 * @param trackNumber    Current track.
	 * @param segmentOffset  Current segment offset.
	 * @param segmentLength  Current segment length.
	 */
	public CuePointSeekMap(SparseArray cuePoints, long durationUs, int trackNumber,
			long segmentOffset, long segmentLength) {
		this.cuePoints = cuePoints;
		this.durationUs = durationUs;
		this.trackNumber = trackNumber;
		SeekTable table = null;
		List cuePointsForTrack = (List) cuePoints.get(trackNumber);
		if (cuePointsForTrack != null && !cuePointsForTrack.isEmpty()) {
			int cuePointsSize = cuePointsForTrack.size();
			int[] sizes = new int[cuePointsSize];
			long[] offsets = new long[cuePointsSize];
			long[] durationsUs = new long[cuePointsSize];
			long[] timesUs = new long[cuePointsSize];
			for (int i = 0; i < cuePointsSize; i++) {
				CuePointEntry cuePoint = (CuePointEntry) cuePointsForTrack.get(i);
				timesUs[i] = cuePoint.timeUs;
				offsets[i] = cuePoint.position;
			}
			// Entry i spans from cue i to cue i+1, so its size and duration are gaps; the last
			// slot is filled below.
			for (int i = 0; i < cuePointsSize - 1; i++) {
				sizes[i] = (int) (offsets[i + 1] - offsets[i]);
				durationsUs[i] = timesUs[i + 1] - timesUs[i];
			}
			int lastIndex = cuePointsSize - 1;
			int index = lastIndex;
			// Steps back past cues at or after the total duration, never below index 0; for times
			// 0, 1 s and 2 s with a 1.5 s duration, index goes from 2 to 1.
			while (index > 0 && timesUs[index] >= durationUs) {
				--index;
			}
			// The last kept entry runs to the segment end and the track end, overwriting any gap
			// values; in the example it gets a 0.5 s duration.
			sizes[index] = (int) (segmentOffset + segmentLength - offsets[index]);
			durationsUs[index] = durationUs - timesUs[index];
			if (index < lastIndex) {
				Logger.warn(
					"MatroskaExtractor",
					"Discarding trailing cue points with timestamps greater than total duration.");
				// index becomes the count of kept entries, so copyOf drops the trailing cues; in
				// the example two entries remain.
				index++;
				sizes = Arrays.copyOf(sizes, index);
				offsets = Arrays.copyOf(offsets, index);
				durationsUs = Arrays.copyOf(durationsUs, index);
				timesUs = Arrays.copyOf(timesUs, index);
			}
			table = new SeekTable(sizes, offsets, durationsUs, timesUs);
		}
		this.seekTable = table;
	}

	@Override
	public final boolean isSeekable() {
		List cuePointsForTrack = (List) this.cuePoints.get(this.trackNumber);
		return cuePointsForTrack != null && !cuePointsForTrack.isEmpty();
	}

	@Override
	public final long getDurationUs() {
		return this.durationUs;
	}

	@Override
	public final SeekPoints getSeekPoints(long timeUs) {
		SeekTable seekTable = this.seekTable;
		return seekTable != null
			? seekTable.getSeekPoints(timeUs)
			: new SeekPoints(SeekPoint.START, SeekPoint.START);
	}

	@Override
	public final boolean isChangingDuration() {
		return false;
	}
}
