package app.dispatch;

import media.BasePeriodId;

/** Unique identifier for a period. */
public final class PeriodId extends BasePeriodId {

  /** Creates a copy of the given period identifier. */
  public PeriodId(BasePeriodId mediaPeriodId) {
    super(mediaPeriodId);
  }

  /** Creates an identifier for the given period with a window sequence number of -1. */
  public PeriodId(Object periodUid) {
    // -1 marks an unknown window sequence number.
    this(-1L, periodUid);
  }

  public PeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
    // Ad group and ad index are both fixed at -1; only the sequence number and next ad group index
    // come from the caller.
    super(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
  }

  /** Creates an identifier for the given period and window sequence number. */
  public PeriodId(long windowSequenceNumber, Object periodUid) {
    super(windowSequenceNumber, periodUid);
  }

  public PeriodId(
      Object periodUid,
      int adGroupIndex,
      int adIndexInAdGroup,
      long windowSequenceNumber,
      int nextAdGroupIndex) {
    super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
  }

  /** Returns a copy of this period id with the specified {@code periodUid}. */
  public PeriodId withUid(Object periodUid) {
    // When the uid equals the current one, this id is copied as is. Otherwise a base id is built
    // with the new uid and the other fields kept. Either way a new PeriodId is returned.
    return new PeriodId(
        this.periodUid.equals(periodUid)
            ? this
            : new BasePeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex));
  }
}
