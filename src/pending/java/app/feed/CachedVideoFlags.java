/*
 * Exposes eleven boolean flags, one int and one string from config, each looked up with
 * ExperimentOption.STANDARD on its first request and then returned from a field. Every value has
 * its own loaded flag, checked before the lookup and set only after the value is stored. The
 * loaded flag rather than the value decides, so false, zero, null or empty results are cached too,
 * and once loaded a value stays fixed for this instance even if config changes.
 */
package app.feed;

public final class CachedVideoFlags extends VideoFlagsBase {
  public static volatile CachedVideoFlags instance;
  public int cachedInt;
  public String cachedString;
  public boolean firstFlag;
  public boolean secondFlag;
  public boolean thirdFlag;
  public boolean fourthFlag;
  public boolean fifthFlag;
  public boolean sixthFlag;
  public boolean seventhFlag;
  public boolean eighthFlag;
  public boolean ninthFlag;
  public boolean tenthFlag;
  public boolean eleventhFlag;
  public boolean eighthFlagLoaded = false;
  public boolean thirdFlagLoaded = false;
  public boolean fourthFlagLoaded = false;
  public boolean cachedIntLoaded = false;
  public boolean secondFlagLoaded = false;
  /**
   * Guards cachedString in getStringValue, not firstFlag; firstFlagLoaded below guards the first
   * boolean, so the two load independently.
   */
  public boolean firstLoaded = false;
  public boolean firstFlagLoaded = false;
  public boolean seventhFlagLoaded = false;
  public boolean tenthFlagLoaded = false;
  public boolean ninthFlagLoaded = false;
  public boolean fifthFlagLoaded = false;
  public boolean sixthFlagLoaded = false;
  public boolean eleventhFlagLoaded = false;
  public final GatekeeperStore config;

  public CachedVideoFlags(GatekeeperStore config) {
    // Only the config store is kept; every loaded flag starts false, so nothing is read until a
    // getter runs.
    this.config = config;
    }

  @Override
  public boolean isEleventhFlagEnabled() {
    if(eleventhFlagLoaded) return eleventhFlag;
    eleventhFlag = config.getBoolean(284034780433703l, ExperimentOption.STANDARD);
    // If getBoolean throws, the loaded flag stays false and the next call queries config again;
    // each getter here behaves the same way.
    eleventhFlagLoaded = true;
    return eleventhFlag; }

  @Override
  public int getIntValue() {
    if(cachedIntLoaded) return cachedInt;
    // The stored long is narrowed by a cast that keeps its low 32 bits: 5 stays 5, but 4294967301
    // (2^32 + 5) becomes 5 and 2147483648 becomes -2147483648.
    cachedInt = ((int) config.getLong(565509754717469l, ExperimentOption.STANDARD));
    cachedIntLoaded = true;
    return cachedInt; }

  @Override
  public boolean isNinthFlagEnabled() {
    if(ninthFlagLoaded) return ninthFlag;
    ninthFlag = config.getBoolean(284034779188505l, ExperimentOption.STANDARD);
    ninthFlagLoaded = true;
    return ninthFlag; }

  @Override
  public String getStringValue() {
    if(firstLoaded) return cachedString;
    cachedString = config.getString(846984731689325l, ExperimentOption.STANDARD);
    firstLoaded = true;
    return cachedString; }

  @Override
  public boolean isFifthFlagEnabled() {
    if(fifthFlagLoaded) return fifthFlag;
    fifthFlag = config.getBoolean(284034780171555l, ExperimentOption.STANDARD);
    fifthFlagLoaded = true;
    return fifthFlag; }

  @Override
  public boolean isFirstFlagEnabled() {
    if(firstFlagLoaded) return firstFlag;
    firstFlag = config.getBoolean(284034778926359l, ExperimentOption.STANDARD);
    firstFlagLoaded = true;
    return firstFlag; }

  @Override
  public boolean isSecondFlagEnabled() {
    if(secondFlagLoaded) return secondFlag;
    secondFlag = config.getBoolean(284034777746700l, ExperimentOption.STANDARD);
    secondFlagLoaded = true;
    return secondFlag; }

  @Override
  public boolean isEighthFlagEnabled() {
    if(eighthFlagLoaded) return eighthFlag;
    eighthFlag = config.getBoolean(284034777222408l, ExperimentOption.STANDARD);
    eighthFlagLoaded = true;
    return eighthFlag; }

  @Override
  public boolean isSeventhFlagEnabled() {
    if(seventhFlagLoaded) return seventhFlag;
    seventhFlag = config.getBoolean(288050572696803l, ExperimentOption.STANDARD);
    seventhFlagLoaded = true;
    return seventhFlag; }

  @Override
  public boolean isTenthFlagEnabled() {
    if(tenthFlagLoaded) return tenthFlag;
    tenthFlag = config.getBoolean(284034779254042l, ExperimentOption.STANDARD);
    tenthFlagLoaded = true;
    return tenthFlag; }

  @Override
  public boolean isThirdFlagEnabled() {
    if(thirdFlagLoaded) return thirdFlag;
    thirdFlag = config.getBoolean(284034777353481l, ExperimentOption.STANDARD);
    thirdFlagLoaded = true;
    return thirdFlag; }

  @Override
  public boolean isSixthFlagEnabled() {
    if(sixthFlagLoaded) return sixthFlag;
    sixthFlag = config.getBoolean(284034780237092l, ExperimentOption.STANDARD);
    sixthFlagLoaded = true;
    return sixthFlag; }

  @Override
  public boolean isFourthFlagEnabled() {
    if(fourthFlagLoaded) return fourthFlag;
    fourthFlag = config.getBoolean(284034777943311l, ExperimentOption.STANDARD);
    fourthFlagLoaded = true;
    return fourthFlag; }
}
