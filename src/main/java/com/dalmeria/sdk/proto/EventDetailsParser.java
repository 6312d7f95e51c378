/*
 * Decodes a ConfigMessage2 from tag-delimited input, reading tags until tag 0 or until
 * unknown-field handling reports a stop. Each known tag fills one field, and a later tag for the
 * same field overwrites the earlier value. Unrecognized tags are collected in a field set that the
 * finally block attaches to the message, so a partly read message keeps them too. Any failure is
 * rethrown as W1 carrying the partial message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class EventDetailsParser extends com.dalmeria.sdk.g0.d {
@Override
public final Object a(com.dalmeria.sdk.g0.r input,com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
ConfigMessage2 message = new ConfigMessage2();
// Calling getClass() throws NullPointerException for a null registry before any input is read.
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
case 13:
{
// The four bytes read for tag 13 are reinterpreted as float bits, not converted numerically.
message.ratio=Float.intBitsToFloat(input.i());
break;
}
case 16:
{
message.minSize=input.j();
break;
}
case 24:
{
message.maxSize=input.j();
break;
}
case 34:
{
message.name=input.r();
break;
}
case 40:
{
message.timeoutMs=input.j();
break;
}
case 48:
{
message.retryCount=input.j();
break;
}
case 58:
{
message.host=input.r();
break;
}
case 64:
{
message.port=input.j();
break;
}
case 74:
{
message.path=input.r();
break;
}
case 80:
{
message.flags=input.j();
break;
}
case 88:
{
message.mode=input.j();
break;
}
case 96:
{
message.level=input.j();
break;
}
case 104:
{
message.version=input.j();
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
