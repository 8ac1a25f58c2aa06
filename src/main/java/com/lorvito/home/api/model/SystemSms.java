/*
 * A plain holder of one message's columns, with a getter and a setter for each; nothing here
 * checks or converts values, so they stay as read from the store or parsed from a backup.
 */
package com.lorvito.home.api.model;

/**
 * One text message as read from the phone's SMS store (the Telephony.Sms columns) and kept in an
 * SMS backup file as JSON. selected marks it in the restore lists and is not part of the backup.
 */
public class SystemSms {
  public String address;
  public int person;
  /**
   * As in the Telephony.Sms columns, date and dateSent are milliseconds since the epoch, hence
   * long.
   */
  public long date;
  public long dateSent;
  public int protocol;
  /**
   * read, locked and seen hold the Telephony.Sms flag values, 0 or 1.
   */
  public int read;
  public int status;
  /**
   * type holds the Telephony.Sms message box, e.g. 1 for inbox and 2 for sent.
   */
  public int type;
  public int replyPathPresent;
  public String body;
  public String subject;
  public String serviceCenter;
  public int locked;
  public int errorCode;
  public int seen;
  /**
   * transient keeps it out of Java serialization and out of JSON writers that honour the modifier,
   * so a message read back starts unselected.
   */
  public transient boolean selected;

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public int getPerson() {
    return person;
  }

  public void setPerson(int person) {
    this.person = person;
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public long getDateSent() {
    return dateSent;
  }

  public void setDateSent(long dateSent) {
    this.dateSent = dateSent;
  }

  public int getProtocol() {
    return protocol;
  }

  public void setProtocol(int protocol) {
    this.protocol = protocol;
  }

  public int getRead() {
    return read;
  }

  public void setRead(int read) {
    this.read = read;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getReplyPathPresent() {
    return replyPathPresent;
  }

  public void setReplyPathPresent(int replyPathPresent) {
    this.replyPathPresent = replyPathPresent;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getServiceCenter() {
    return serviceCenter;
  }

  public void setServiceCenter(String serviceCenter) {
    this.serviceCenter = serviceCenter;
  }

  public int getLocked() {
    return locked;
  }

  public void setLocked(int locked) {
    this.locked = locked;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getSeen() {
    return seen;
  }

  public void setSeen(int seen) {
    this.seen = seen;
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * No listener is told; the flag is a plain field.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
