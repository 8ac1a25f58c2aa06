/*
 * Single shared consumer, reachable only through INSTANCE, that casts its result to MemberInfoResp
 * and does nothing more.
 */
package main.callback;

import com.lorvito.user.api.model.MemberInfoResp;

import io.reactivex.functions.Consumer;

public final class MemberInfoConsumer
  implements Consumer
{
  public static final MemberInfoConsumer INSTANCE = new MemberInfoConsumer();
  
  private MemberInfoConsumer() {}
  
  @Override
  public final void accept(Object result)
  {
    result = (MemberInfoResp)result;
  }
}
