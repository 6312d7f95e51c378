/*
 * Decodes a TextPairMessage from tag-delimited input: tag 10 fills label and tag 18 fills value,
 * until tag 0 or a stop from unknown-field handling. Other tags are kept in a field set that is
 * attached in finally. Failures are rethrown as W1 carrying the partial message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class EventInfoParser extends com.dalmeria.sdk.g0.d {
@Override
public final Object a(com.dalmeria.sdk.g0.r input,com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
TextPairMessage message = new TextPairMessage();
extensionRegistry.getClass();
H2 unknownFields2 =
new H2();
try
{
boolean done =false;
while (!done){
int tag =input.s();

switch(tag)
{
case 0:
done =true;
break;
case 10:
{
message.label=input.r();
break;
}
case 18:
{
message.value=input.r();
break;
}
default:
if (!unknownFields2.a(tag, input))
{
done=true;
}
break;
}
}
}
catch (com.dalmeria.sdk.g0.W1 e)
{
e.a = message;
throw e;
}
catch(G2 e){
com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
wrapped.a = message;
throw wrapped;
}
catch (IOException e)
{
com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
wrapped.a = message;
throw wrapped;
}
finally
{
message.c_3 = unknownFields2.c();
}
return message;
}

}
