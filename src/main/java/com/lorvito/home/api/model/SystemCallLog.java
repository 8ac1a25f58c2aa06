/*
 * Stores one call-log entry as 26 public fields, each with a getter and a setter that only read or
 * write it; nothing is computed, checked or converted. Because the fields are public, callers may
 * also bypass the accessors, and both routes read and write the same state. toString gathers every
 * field into one line.
 */
package com.lorvito.home.api.model;

public class SystemCallLog {
  /**
   * Text fields stay null until set; nothing here fills in a default or trims them.
   */
  public String cachedName;
  public String number;
  /**
   * date is a long and duration an int; both are stored exactly as given, with no conversion in
   * this class.
   */
  public long date;
  public int duration;
  public int type;
  /**
   * isNew and isRead are ints rather than booleans, so callers test them by value; any int is
   * accepted, not just 0 or 1.
   */
  public int isNew;
  public int isRead;
  public int numberPresentation;
  public String postDialDigits;
  public String viaNumber;
  /**
   * dataUsage, date and lastModified are the only long fields. The other numeric fields are ints,
   * and all numbers default to 0 when never set.
   */
  public long dataUsage;
  public int features;
  public String phoneAccountComponentName;
  public String phoneAccountId;
  public int cachedNumberType;
  public String cachedNumberLabel;
  public String countryIso;
  /**
   * voicemailUri, cachedLookupUri and cachedPhotoUri are kept as plain Strings. Nothing parses
   * them into a Uri here, so malformed text is stored unchanged.
   */
  public String voicemailUri;
  public String geocodedLocation;
  public String cachedLookupUri;
  public String cachedMatchedNumber;
  public String cachedNormalizedNumber;
  /**
   * cachedPhotoId is an int while cachedPhotoUri is text; each is set on its own and nothing keeps
   * the two consistent.
   */
  public int cachedPhotoId;
  public String cachedPhotoUri;
  public String cachedFormattedNumber;
  public long lastModified;

  /**
   * Each getter returns its field as it stands, including null for text that was never set.
   */
  public String getCachedName() {
    return cachedName;
  }

  public String getNumber() {
    return number;
  }

  public long getDate() {
    return date;
  }

  public int getDuration() {
    return duration;
  }

  public int getType() {
    return type;
  }

  public int getIsNew() {
    return isNew;
  }

  public int getIsRead() {
    return isRead;
  }

  public int getNumberPresentation() {
    return numberPresentation;
  }

  public String getPostDialDigits() {
    return postDialDigits;
  }

  public String getViaNumber() {
    return viaNumber;
  }

  public long getDataUsage() {
    return dataUsage;
  }

  public int getFeatures() {
    return features;
  }

  public String getPhoneAccountComponentName() {
    return phoneAccountComponentName;
  }

  public String getPhoneAccountId() {
    return phoneAccountId;
  }

  public int getCachedNumberType() {
    return cachedNumberType;
  }

  public String getCachedNumberLabel() {
    return cachedNumberLabel;
  }

  public String getCountryIso() {
    return countryIso;
  }

  public String getVoicemailUri() {
    return voicemailUri;
  }

  public String getGeocodedLocation() {
    return geocodedLocation;
  }

  public String getCachedLookupUri() {
    return cachedLookupUri;
  }

  public String getCachedMatchedNumber() {
    return cachedMatchedNumber;
  }

  public String getCachedNormalizedNumber() {
    return cachedNormalizedNumber;
  }

  public int getCachedPhotoId() {
    return cachedPhotoId;
  }

  public String getCachedPhotoUri() {
    return cachedPhotoUri;
  }

  public String getCachedFormattedNumber() {
    return cachedFormattedNumber;
  }

  public long getLastModified() {
    return lastModified;
  }

  /**
   * Each setter stores its argument unchanged and raises no event, so the last write wins.
   */
  public void setCachedName(String cachedName) {
    this.cachedName = cachedName;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setIsNew(int isNew) {
    this.isNew = isNew;
  }

  public void setIsRead(int isRead) {
    this.isRead = isRead;
  }

  public void setNumberPresentation(int numberPresentation) {
    this.numberPresentation = numberPresentation;
  }

  public void setPostDialDigits(String postDialDigits) {
    this.postDialDigits = postDialDigits;
  }

  public void setViaNumber(String viaNumber) {
    this.viaNumber = viaNumber;
  }

  public void setDataUsage(long dataUsage) {
    this.dataUsage = dataUsage;
  }

  public void setFeatures(int features) {
    this.features = features;
  }

  public void setPhoneAccountComponentName(String phoneAccountComponentName) {
    this.phoneAccountComponentName = phoneAccountComponentName;
  }

  public void setPhoneAccountId(String phoneAccountId) {
    this.phoneAccountId = phoneAccountId;
  }

  public void setCachedNumberType(int cachedNumberType) {
    this.cachedNumberType = cachedNumberType;
  }

  public void setCachedNumberLabel(String cachedNumberLabel) {
    this.cachedNumberLabel = cachedNumberLabel;
  }

  public void setCountryIso(String countryIso) {
    this.countryIso = countryIso;
  }

  public void setVoicemailUri(String voicemailUri) {
    this.voicemailUri = voicemailUri;
  }

  public void setGeocodedLocation(String geocodedLocation) {
    this.geocodedLocation = geocodedLocation;
  }

  public void setCachedLookupUri(String cachedLookupUri) {
    this.cachedLookupUri = cachedLookupUri;
  }

  public void setCachedMatchedNumber(String cachedMatchedNumber) {
    this.cachedMatchedNumber = cachedMatchedNumber;
  }

  public void setCachedNormalizedNumber(String cachedNormalizedNumber) {
    this.cachedNormalizedNumber = cachedNormalizedNumber;
  }

  public void setCachedPhotoId(int cachedPhotoId) {
    this.cachedPhotoId = cachedPhotoId;
  }

  public void setCachedPhotoUri(String cachedPhotoUri) {
    this.cachedPhotoUri = cachedPhotoUri;
  }

  public void setCachedFormattedNumber(String cachedFormattedNumber) {
    this.cachedFormattedNumber = cachedFormattedNumber;
  }

  public void setLastModified(long lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * Lists all 26 fields in declaration order. String values are wrapped in single quotes and print
   * as 'null' when unset; numbers print bare.
   */
  @Override
  public String toString() {
    return "SystemCallLog{" +
            "cachedName='" + cachedName + '\'' +
            ", number='" + number + '\'' +
            ", date=" + date +
            ", duration=" + duration +
            ", type=" + type +
            ", isNew=" + isNew +
            ", isRead=" + isRead +
            ", numberPresentation=" + numberPresentation +
            ", postDialDigits='" + postDialDigits + '\'' +
            ", viaNumber='" + viaNumber + '\'' +
            ", dataUsage=" + dataUsage +
            ", features=" + features +
            ", phoneAccountComponentName='" + phoneAccountComponentName + '\'' +
            ", phoneAccountId='" + phoneAccountId + '\'' +
            ", cachedNumberType=" + cachedNumberType +
            ", cachedNumberLabel='" + cachedNumberLabel + '\'' +
            ", countryIso='" + countryIso + '\'' +
            ", voicemailUri='" + voicemailUri + '\'' +
            ", geocodedLocation='" + geocodedLocation + '\'' +
            ", cachedLookupUri='" + cachedLookupUri + '\'' +
            ", cachedMatchedNumber='" + cachedMatchedNumber + '\'' +
            ", cachedNormalizedNumber='" + cachedNormalizedNumber + '\'' +
            ", cachedPhotoId=" + cachedPhotoId +
            ", cachedPhotoUri='" + cachedPhotoUri + '\'' +
            ", cachedFormattedNumber='" + cachedFormattedNumber + '\'' +
            ", lastModified=" + lastModified +
            '}';
  }
}
