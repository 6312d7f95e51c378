/*
 * Builds ProfileInfo messages field by field in the shape of a generated protobuf builder. j()
 * copies the pending fields into a new ProfileInfo, and i() and c() call it, then throw when the
 * result's d() is false. mergeFrom copies only the non-default fields of another ProfileInfo, and
 * the stream overload of a() feeds the parsed message, even a partial one from a failed parse,
 * through mergeFrom. o() follows every change to builder state.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class MessageBuilder extends com.dalmeria.sdk.g0.A1 {
  /**
   * Pending values start at the proto3 defaults, 0 for numbers and "" for strings, so j() never
   * copies a null string.
   */
  public int level;
  public int rank;
  public String nickname = "";
  public int score;
  public int points;
  public int rating;
  public long timestamp;
  public int visits;
  public int streak;
  public String email = "";
  public String region = "";

  @Override
  public final com.dalmeria.sdk.g0.P1 m() {
    return Descriptors.downloadStatusFields.a(ProfileInfo.class, MessageBuilder.class);
  }

  @Override
  public final com.dalmeria.sdk.descriptor.MessageType g() {
    return Descriptors.downloadStatusType;
  }

  @Override
  public final ProfileInfo j() {
    ProfileInfo result = new ProfileInfo(this);
    result.level_ = level;
    result.rank_ = rank;
    result.nickname_ = nickname;
    result.score_ = score;
    result.points_ = points;
    result.rating_ = rating;
    result.timestamp_ = timestamp;
    result.visits_ = visits;
    result.streak_ = streak;
    result.email_ = email;
    result.region_ = region;
    n();
    return result;
  }

  /**
   * A number overwrites only when non-zero and a string only when non-empty: other with level_ 5
   * and rank_ 0 sets level to 5 and leaves rank as it was.
   */
  public final MessageBuilder mergeFrom(ProfileInfo other) {
    // The default instance holds only default values, so merging it would change nothing;
    // returning early skips all field checks.
    if (other == ProfileInfo.DEFAULT_INSTANCE) {
      return this;
    }
    if (other.level_ != 0) {
      level = other.level_;
      o();
    }
    if (other.rank_ != 0) {
      rank = other.rank_;
      o();
    }
    // String fields may still hold undecoded bytes; decode and cache them first.
    Object otherNickname = other.nickname_;
    if (!(otherNickname instanceof String)) {
      String decoded = ((com.dalmeria.sdk.g0.o) otherNickname).d();
      other.nickname_ = decoded;
      otherNickname = decoded;
    }
    if (!((String) otherNickname).isEmpty()) {
      nickname = (String) other.nickname_;
      o();
    }
    if (other.score_ != 0) {
      score = other.score_;
      o();
    }
    if (other.points_ != 0) {
      points = other.points_;
      o();
    }
    if (other.rating_ != 0) {
      rating = other.rating_;
      o();
    }
    if (other.timestamp_ != 0L) {
      timestamp = other.timestamp_;
      o();
    }
    if (other.visits_ != 0) {
      visits = other.visits_;
      o();
    }
    if (other.streak_ != 0) {
      streak = other.streak_;
      o();
    }
    Object otherEmail = other.email_;
    if (!(otherEmail instanceof String)) {
      String decoded = ((com.dalmeria.sdk.g0.o) otherEmail).d();
      other.email_ = decoded;
      otherEmail = decoded;
    }
    if (!((String) otherEmail).isEmpty()) {
      email = (String) other.email_;
      o();
    }
    Object otherRegion = other.region_;
    if (!(otherRegion instanceof String)) {
      String decoded = ((com.dalmeria.sdk.g0.o) otherRegion).d();
      other.region_ = decoded;
      otherRegion = decoded;
    }
    if (!((String) otherRegion).isEmpty()) {
      region = (String) other.region_;
      o();
    }
    // Carries other's c_3 across after all declared fields, then calls o() once more.
    c(other.c_3);
    o();
    return this;
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final MessageBuilder a(
          com.dalmeria.sdk.g0.r input,
          com.dalmeria.sdk.g0.w1 extensionRegistry)
          throws IOException {
    // Starts null so the finally block can tell a parse that yielded no message.
    ProfileInfo parsedMessage = null;
    try {
      parsedMessage = (ProfileInfo) ProfileInfo.PARSER.a(input, extensionRegistry);
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // The parser attaches whatever it read before the failure to the exception, so this keeps
      // the fields decoded up to the error.
      parsedMessage = (ProfileInfo) e.a;
      throw e.a();
    } finally {
      if (parsedMessage != null) {
        // Runs on success and failure alike, so the builder holds the partial message's fields
        // even while the exception propagates.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.A1 d(
          final L2 unknownFields) {
    // Replaces the builder's b field with the given set rather than merging into it; b() below
    // does the same.
    this.b = unknownFields;
    o();
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(
          final L2 unknownFields) {
    // Delegates to the superclass's c(L2) and casts the result back to this builder type.
    return (MessageBuilder) c(unknownFields);
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
    // A ProfileInfo takes the field-wise merge above; any other message goes to the superclass's
    // generic merge.
    if (other instanceof ProfileInfo) {
      return mergeFrom((ProfileInfo) other);
    }
    super.a(other);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(
          final L2 unknownFields) {
    this.b = unknownFields;
    o();
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
    // Looks up the accessor for field in the ProfileInfo field table and passes value to its a
    // method; the overload below does the same with b.
    com.dalmeria.sdk.g0.P1.a(Descriptors.downloadStatusFields.a(ProfileInfo.class, MessageBuilder.class), field).a(this, value);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
    com.dalmeria.sdk.g0.P1.a(Descriptors.downloadStatusFields.a(ProfileInfo.class, MessageBuilder.class), field).b(this, value);
    return this;
  }

  @Override
  public final ProfileInfo i() {
    // Builds through j(), then lets the result's own d() check decide between returning it and
    // throwing the exception that a.c builds from it.
    ProfileInfo result = j();
    if (result.d()) {
      return result;
    }
    throw com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
    if (other instanceof ProfileInfo) {
      return mergeFrom((ProfileInfo) other);
    }
    super.a(other);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.d2 c() {
    ProfileInfo result = j();
    if (result.d()) {
      return result;
    }
    throw com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    // The default instance serves as this builder's empty prototype.
    return ProfileInfo.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    // Copies through k() and casts, so the clone has this builder's type.
    return (MessageBuilder) k();
  }

  public MessageBuilder() {
    super(null);
    // Touches the default instance so the message class gets initialized.
    ProfileInfo defaultInstance = ProfileInfo.DEFAULT_INSTANCE;
  }
}
